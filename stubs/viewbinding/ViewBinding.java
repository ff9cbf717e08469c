// Adapter for androidx.viewbinding.ViewBinding under a renamed name.
package viewbinding;

public interface ViewBinding extends androidx.viewbinding.ViewBinding {
}
