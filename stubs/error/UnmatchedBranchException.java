// Adapter for kotlin.NoWhenBranchMatchedException under a renamed name.
package error;

public class UnmatchedBranchException extends kotlin.NoWhenBranchMatchedException {
}
