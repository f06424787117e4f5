// Stands in for AndroidX customview-poolingcontainer's PoolingContainerListenerHolder (no caller adds listeners).
package pooling;

public final class ListenerHolder {
}
