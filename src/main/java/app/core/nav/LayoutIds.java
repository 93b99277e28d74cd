package app.core.nav;

/** The layout ids of the container module that other modules' bindings name. */
public final class LayoutIds {
    public static final int open_include_header = R.layout.open_include_header;
    public static final int open_fragment_tab_container = R.layout.open_fragment_tab_container;
}
