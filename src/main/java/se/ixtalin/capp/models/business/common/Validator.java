/*
 * Declares one check that reports, as true or false, whether an entity passes.
 */
package se.ixtalin.capp.models.business.common;

public interface Validator<Entity> {
    boolean validate(Entity entity);
}
