package app.data;

import I0.g;

public abstract class DbMigrations {

    /**
     * Each migration raises the schema by exactly one version, covering versions 1 through 6.
     */
    public static final g
            Migration1To2 = new g(1, 2, 7);

    public static final g
            Migration2To3 = new g(2, 3, 8);

    public static final g
            Migration3To4 = new g(3, 4, 9);

    public static final g
            Migration4To5 = new g(4, 5, 10);

    public static final g
            Migration5To6 = new g(5, 6, 11);
}
