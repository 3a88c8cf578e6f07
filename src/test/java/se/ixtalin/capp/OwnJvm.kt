package se.ixtalin.capp

/**
 * JUnit category of the tests that start the Compose screens: surefire runs each such class in a
 * JVM of its own, the others together in one. After another test's app in the same JVM, their
 * screens stayed empty (Compose's UI dispatcher and recomposer are process-wide).
 */
interface OwnJvm
