/*
 * Maps only entities that pass a validator and returns null for rejected ones, so subclasses never
 * see invalid input.
 */
package se.ixtalin.data.common.mapper;

import se.ixtalin.data.common.validator.EntityValidator;

public abstract class SafeEntityMapper<RAW_ENTITY, SAFE_ENTITY> implements EntityMapper<RAW_ENTITY, SAFE_ENTITY> {

    private final EntityValidator<RAW_ENTITY> validator;

    SafeEntityMapper(EntityValidator<RAW_ENTITY> validator) {
        this.validator = validator;
    }

    @Override
    public SAFE_ENTITY map(RAW_ENTITY rawEntity) {
        // The inherited mapList goes through this check too, so a rejected item becomes null at
        // its position and the list keeps its size.
        if (validator.validate(rawEntity)) {
            return mapEntity(rawEntity);
        }
        return null;
    }

    protected abstract SAFE_ENTITY mapEntity(RAW_ENTITY rawEntity);
}
