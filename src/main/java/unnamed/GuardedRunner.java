package unnamed;

/**
 * Runner that calls {@link #beforeInvoke()} and {@link #afterInvoke()} around each task.
 */
public class GuardedRunner extends BaseRunner {

    public GuardedRunner(RunnerConfig defaultRunnerConfig) {
        super(defaultRunnerConfig);
    }

    /**
     * Wraps the `invokeTask` with `beforeInvoke` and `afterInvoke`; any throwable is rethrown undeclared.
     */
    @Override
    public void execute(final Invoker invoker) {
        try { invoker.invoke(this, new ThrowingRunnable() {
            @Override
            public void run() throws Exception {
                beforeInvoke();
                invokeTask(invoker);
                afterInvoke();
            }
        }); } catch (Throwable e) { throw rethrowUnchecked(e); }
    }

    public void beforeInvoke() throws Exception {
    }

    public void afterInvoke() throws Exception {
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
