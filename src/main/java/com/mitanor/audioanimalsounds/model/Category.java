package com.mitanor.audioanimalsounds.model;

import java.util.ArrayList;

/**
 * Plain mutable holder; name and sounds stay null until assigned.
 */
public final class Category {

    /** The name */
    public String name;

    /** List of {@link Sound} */
    public ArrayList<Sound> sounds;
}
