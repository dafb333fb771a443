/*
 * Declares an empty interface with no methods yet to implement.
 */
package ru.garvinia.api.chunk;

public interface ChunkSnapshot {

    //TODO
}
