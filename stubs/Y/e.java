// Stand-in for profileinstaller's ProfileInstaller.DiagnosticsCallback under its short name: i a diagnostic, m a result.
package Y;

public interface e {
    void i();

    void m(int resultCode, Object data);
}
