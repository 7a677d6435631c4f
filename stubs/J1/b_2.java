// Stand-in for the datatransport scheduler (not served here).
package J1;

public interface b_2 {
}
