// Stand-in for SmartRefreshLayout's com.scwang.smart.refresh.layout.simple.SimpleBoundaryDecider under its renamed
// name: touchPoint is mActionEvent, enabled mEnableLoadMoreWhenContentNotFull.
package touch;

public final class SchemaResult {
    public Object touchPoint;
    public boolean enabled;
}
