/*
 * Supplies executor dispatchers to a component container, with the qualifier fixed by the kind
 * given at construction.
 */
package executors

import components.ComponentFactory
import components.Qualified
import container.ComponentContainer
import dispatchers.ExecutorDispatchers
import java.util.concurrent.Executor
import qualifiers.Background
import qualifiers.Blocking
import qualifiers.Lightweight
import qualifiers.UiThread

/**
 * Component factory that looks up one of four qualified executors and wraps it as a dispatcher.
 */
class ExecutorProvider(@JvmField val kind: Int) : ComponentFactory {
    /**
     * Shared instances for kinds 0 to 3; create reads only kind, so one instance serves any
     * container.
     */
    companion object {
        @JvmField
        val BLOCKING_PROVIDER = ExecutorProvider(0)

        @JvmField
        val LIGHTWEIGHT_PROVIDER = ExecutorProvider(1)

        @JvmField
        val BACKGROUND_PROVIDER = ExecutorProvider(2)

        @JvmField
        val UI_PROVIDER = ExecutorProvider(3)
    }

    /**
     * Kinds 0, 1 and 2 pick Blocking, Lightweight and Background; any other kind, 3 or out of
     * range, gets the UiThread executor. A non-Executor result fails the cast with
     * ClassCastException.
     */
    override fun create(container: ComponentContainer): Any {
        return when (kind) {
            0 -> {
                ExecutorDispatchers.from(container.get(Qualified(Blocking::class.java, Executor::class.java)) as Executor)
            }
            1 -> {
                ExecutorDispatchers.from(container.get(Qualified(Lightweight::class.java, Executor::class.java)) as Executor)
            }
            2 -> {
                ExecutorDispatchers.from(container.get(Qualified(Background::class.java, Executor::class.java)) as Executor)
            }
            else -> {
                ExecutorDispatchers.from(container.get(Qualified(UiThread::class.java, Executor::class.java)) as Executor)
            }
        }
    }
}
