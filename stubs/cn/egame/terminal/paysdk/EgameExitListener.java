/*
 * Stand-in for the billing SDK's exit listener, which is not part of this project.
 */
package cn.egame.terminal.paysdk;

public interface EgameExitListener {
	void exit();

	void cancel();
}
