package se.ixtalin.data.repository.strategy.util;

import se.ixtalin.data.repository.strategy.UnitOfWork;

/**
 * A unit of work whose raw and stored entity are of the same type.
 */
public interface UnitOfWorkSingleEntity<T> extends UnitOfWork<T, T> {
}
