/*
 * States of the connection; the disconnect action moves it to Disconnecting.
 */
package app.update;

public enum ConnectionState {
	Idle,
	Connecting,
	Connected,
	Disconnecting,
	Failed;
	private ConnectionState() {
	}
}
