/*
 * Callback whose single method receives a moving flag and a step count.
 */
package unnamed;

/**
 * 状态监听器
 */
public interface StateListener {

    void onStateChanged(boolean moving, int stepCount);

}
