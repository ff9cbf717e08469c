package app.data.store;

import g4.b0_2;

import app.data.converter.Converters;
import app.data.entity.HiddenFileEntity;

/**
 * Writes HiddenFileEntity fields into the 11 placeholders of b(), in the column order listed
 * there.
 */
public final class HiddenFileInsertAdapter extends g4.q_2 {

    public HiddenFileInsertAdapter(b0_2 database) {
        super(database);
    }

    @Override
    public final void d(l4.f_2 statement, Object entity) {
        HiddenFileEntity file = (HiddenFileEntity) entity;
        String name = file.name;
        if (name == null) {
            statement.P(1);
        } else {
            statement.k(1, name);
        }
        String extension = file.extension;
        if (extension == null) {
            statement.P(2);
        } else {
            statement.k(2, extension);
        }
        statement.w(3, file.size);
        statement.w(4, file.lastModified);
        String mimeType = file.mimeType;
        if (mimeType == null) {
            statement.P(5);
        } else {
            statement.k(5, mimeType);
        }
        String mimeMainType = file.mimeMainType;
        if (mimeMainType == null) {
            statement.P(6);
        } else {
            statement.k(6, mimeMainType);
        }
        String mimeSubType = file.mimeSubType;
        if (mimeSubType == null) {
            statement.P(7);
        } else {
            statement.k(7, mimeSubType);
        }
        // Whatever durationToLong returns is read back with Duration.ofMillis, so both must agree
        // on millis.
        Long durationMillis = Converters.durationToLong(file.duration);
        if (durationMillis == null) {
            statement.P(8);
        } else {
            statement.w(8, durationMillis);
        }
        String hiddenPath = file.hiddenPath;
        if (hiddenPath == null) {
            statement.P(9);
        } else {
            statement.k(9, hiddenPath);
        }
        // Written as text; the reader parses it with OffsetDateTime.parse, so the converter's
        // format must parse back.
        String modifiedAt = Converters.dateTimeToString(file.modifiedAt);
        if (modifiedAt == null) {
            statement.P(10);
        } else {
            statement.k(10, modifiedAt);
        }
        String createdAt = Converters.dateTimeToString(file.createdAt);
        if (createdAt == null) {
            statement.P(11);
        } else {
            statement.k(11, createdAt);
        }
    }

    @Override
    public final String b() {
        // On a key conflict the new row is skipped and the existing one kept.
        return "INSERT OR IGNORE INTO `t_hidden_file` (`name`,`extension`,`size`,`last_modified`,`mime_type`,`mime_main_type`,`mime_sub_type`,`duration`,`hidden_path`,`modified_at`,`created_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }
}
