// Stand-in for com.google.android.datatransport.Priority.
package transport;

public enum Priority {
    DEFAULT, VERY_LOW, HIGHEST
}
