// Forwards to kotlin.jvm.internal.FunctionAdapter.
package ge;

public interface g_2 extends kotlin.jvm.internal.FunctionAdapter {
}
