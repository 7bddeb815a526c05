/*
 * Holds a sound's name, file name and id as public, mutable fields.
 */
package com.mitanor.audioanimalsounds.model;

public final class Sound {

    /** The name */
    public String name;

    /** The file name */
    public String fileName;

    public int id;

    /**
     * Leaves both strings null and id zero until assigned.
     */
    public Sound() {
        super();
    }

    public Sound(final String name, final String fileName, final int id) {
        super();
        this.name = name;
        this.fileName = fileName;
        this.id = id;
    }
}
