package app.bridge;

import java.util.ArrayList;

/**
 * Post key whose run evaluates the stored expression with its argument list, putting the task
 * itself in front of the arguments for the duration of the call.
 */
public final class SelfTrackingTask implements PostKey
{
    public final ArrayList list;
    public final ExpressionNode invoker;
    public final Environment request;
    public final AdMessageRouter context;
    
    public SelfTrackingTask(final ArrayList list, final ExpressionNode invoker, final Environment request, final AdMessageRouter context) {
        this.list = list;
        this.invoker = invoker;
        this.request = request;
        this.context = context;
    }
    
    @Override
    public final void run() {
        final ArrayList list = this.list;
        // The task itself is passed as the first argument during evaluation
        list.add(0, this);
        this.invoker.evaluate(this.request, this.request.parent, this.context, list);
        // Removing the first element restores the list for the next run; if evaluate throws, this
        // line is skipped and the task stays at index 0.
        list.remove(0);
    }
}
