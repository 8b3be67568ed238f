package app.sorting;

import java.util.Comparator;

/**
 * Orders backup names for the restore list, newest first. Kind 1 compares the legacy "IUNI_..."
 * names, kind 2 the "Memo_yyyyMMdd_HHmmss" folders; both carry their time in sortable form.
 */
public final class SortComparator implements Comparator<String> {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(String first, String second) {
        return second.compareTo(first);
    }
}
