// Stand-in for WorkManager's SystemIdInfo as the first commit has it (work spec id, system id).
package Q0;

public final class d {
    public final String workSpecId;
    public final int systemId;

    public d(String workSpecId, int systemId) {
        this.workSpecId = workSpecId;
        this.systemId = systemId;
    }
}
