// Stand-in for Google's User Messaging Platform ConsentRequestParameters (not rebuilt): a request carries nothing here.
package com.google.android.ump;

public final class ConsentRequestParameters {
    private ConsentRequestParameters(Builder builder) {
    }

    public static final class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters(this);
        }
    }
}
