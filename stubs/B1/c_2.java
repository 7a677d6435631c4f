// Stand-in for the datatransport Priority (not served here).
package B1;

public enum c_2 {
    /**
     * Only DEFAULT; Priority also has VERY_LOW and HIGHEST.
     */
    DEFAULT
}
