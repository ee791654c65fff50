/*
 * Orders Config items by name in descending order, for example "b" before "a", because it compares
 * second's name against first's.
 */
package app.ui.adapter;

import com.milevio.norberen.bean.Config;
import com.milevio.norberen.bean.FolderConfig;
import com.milevio.norberen.bean.NoteConfig;

import java.util.Comparator;

public final class ConfigNameComparator implements Comparator {

    /**
     * Holds no state, so one shared instance serves every sort.
     */
    public static final ConfigNameComparator instance = new ConfigNameComparator();

    @Override
    public final int compare(Object first, Object second) {
        Config config = (Config) first;
        Config config2 = (Config) second;
        // Configs that are neither folders nor notes get an empty name, which sorts last in this
        // descending order.
        String otherName = "";
        String name = config instanceof FolderConfig ? ((FolderConfig) config).getName() : config instanceof NoteConfig ? ((NoteConfig) config).getName() : "";
        if (config2 instanceof FolderConfig) {
            otherName = ((FolderConfig) config2).getName();
        } else if (config2 instanceof NoteConfig) {
            otherName = ((NoteConfig) config2).getName();
        }
        return otherName.compareTo(name);
    }
}
