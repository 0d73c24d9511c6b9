// Stand-in for the image loader's executor; named only, empty.
package executor;

public final class TaskExecutor {
}
