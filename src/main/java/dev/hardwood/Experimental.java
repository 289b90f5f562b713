package dev.hardwood;

/// Marks an experimental API.
public @interface Experimental {
}
