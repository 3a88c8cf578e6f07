package se.ixtalin.capp.models.business.mapper;

/**
 * Decides whether a model is mapped at all.
 */
public interface MappingFilter<T> {

    boolean accepted(T model);
}
