// Adapter for kotlin.NoWhenBranchMatchedException under a renamed name.
package errors;

public final class NoWhenBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
