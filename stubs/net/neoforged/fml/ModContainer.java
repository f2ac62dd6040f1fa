// Stand-in for FML's ModContainer: a loaded mod, with the classes of its file.
package net.neoforged.fml;

import java.util.List;

public class ModContainer {
    private final List<Class<?>> classes;
    public ModContainer(List<Class<?>> classes) {this.classes = classes;}
    public List<Class<?>> getClasses() {return classes;}
}
