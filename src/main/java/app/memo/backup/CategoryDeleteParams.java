/*
 * A value object that pairs a category with a flag saying whether the category's notes are deleted
 * along with it. Equality, hashing and the text form are all built from both fields.
 */
package app.memo.backup;

import cn.syvavel.memo.database.bean.Category;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryDeleteParams {
    public Category category;

    public boolean deleteAllNoteInCategory;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CategoryDeleteParams) {
                CategoryDeleteParams params = (CategoryDeleteParams) other;
                return Intrinsics.areEqual(this.category, params.category) && this.deleteAllNoteInCategory == params.deleteAllNoteInCategory;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The category hash is multiplied by 31 before the flag's hash is added, so objects that
        // are equal under equals get equal hashes.
        return (this.category.hashCode() * 31) + Boolean.hashCode(this.deleteAllNoteInCategory);
    }

    @Override
    public final String toString() {
        return "Params(category=" + ((Object) this.category) + ", deleteAllNoteInCategory=" + this.deleteAllNoteInCategory + ")";
    }
}
