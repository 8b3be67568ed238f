/*
 * Pairs SQL text with a step that binds its arguments onto a program.
 */
package app.db;

public interface SqlQuery {

    String getSql();

    void bindTo(SqlProgram statement);
}
