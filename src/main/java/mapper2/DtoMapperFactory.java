/*
 * Dagger factory for the mapper: one shared factory instance hands out a new DtoMapper on every
 * get call, as the mapper takes no dependencies.
 */
package mapper2;

import dagger.internal.Factory;

/**
 * Factory of DTO mapper
 */
public final class DtoMapperFactory implements Factory<DtoMapper>
{
    private static final DtoMapperFactory INSTANCE = new DtoMapperFactory();

    public static DtoMapperFactory getInstance()
    {
        return INSTANCE;
    }

    @Override
    public DtoMapper get()
    {
        return new DtoMapper();
    }
}
