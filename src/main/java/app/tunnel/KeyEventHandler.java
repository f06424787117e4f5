/*
 * Declares a node that receives key-up and key-down events and returns a boolean for each.
 */
package app.tunnel;

import android.view.KeyEvent;

import node.DelegatableNode;

public interface KeyEventHandler extends DelegatableNode {
    boolean onKeyUp(KeyEvent keyEvent);
    boolean onKeyDown(KeyEvent keyEvent);
}
