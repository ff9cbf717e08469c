// Stand-in for the native-ad templates' style holder (Google's template code, not on Maven): no style is set.
package com.google.android.ads.nativetemplates;

public class NativeTemplateStyle {
}
