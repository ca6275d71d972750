package app.di;

/** Marks the builder that carries parent components down to a child component. */
public interface FragmentComponentBuilder {}
