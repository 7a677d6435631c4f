/*
 * Contract for a named migration step that applies its change through a StatementBinder.
 */
package app.db;

public interface SchemaMigration {
    String getName();

    void migrate(StatementBinder binder);
}
