// Adapter for androidx.room.migration.AutoMigrationSpec.
package h4;

import androidx.room.migration.AutoMigrationSpec;

public interface a_2 extends AutoMigrationSpec {
}
