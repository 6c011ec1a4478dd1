/*
 * Thread that runs a given no-argument Kotlin function when started and discards its Unit result.
 */
package app.thread;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class BlockThread extends Thread {
    public final Function0<Unit> block;

    public BlockThread(Function0<Unit> function0) {
        this.block = function0;
    }

    @Override
    public final void run() {
        this.block.invoke();
    }
}
