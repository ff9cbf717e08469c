// Stand-in for Google's User Messaging Platform ConsentRequestParameters (not rebuilt), under the package the code names.
package ump;

public final class ConsentRequestParameters {
    public ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
    }
}
