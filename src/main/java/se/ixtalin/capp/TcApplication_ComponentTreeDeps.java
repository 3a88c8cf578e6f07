/*
 * Declares an empty final class with no members or behavior.
 */
package se.ixtalin.capp;

public final class TcApplication_ComponentTreeDeps {
}
