/*
 * Stand-in for LitePal (org.litepal.LitePal), which no registry here serves: the calls that the app
 * makes, on real SQLite. Each class is a table of its own name, created when first used, with its
 * int, long and String fields as columns; the long field id is the primary key, set on save.
 */
package org.litepal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.litepal.crud.LitePalSupport;

public class LitePal {
	private static SQLiteDatabase database;

	/**
	 * Opens the database of this context, closing one that an earlier context opened.
	 */
	public static void initialize(Context context) {
		// Unlike real LitePal, whose initialize only keeps the context and opens the database on
		// first use, this stub opens litepal.db at once.
		if (database != null) {
			database.close();
		}
		database = context.openOrCreateDatabase("litepal.db", Context.MODE_PRIVATE, null);
	}

	private static List<Field> columns(Class<?> modelClass) {
		List<Field> fields = new ArrayList<>();
		for (Field field : modelClass.getDeclaredFields()) {
			Class<?> type = field.getType();
			// Only int, long and String fields become columns in this stub, whereas real LitePal
			// also stores types such as boolean, double and Date.
			if (!Modifier.isStatic(field.getModifiers()) && (type == int.class || type == long.class || type == String.class)) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	private static String table(Class<?> modelClass) {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + modelClass.getSimpleName()
				+ " (id INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Field field : columns(modelClass)) {
			if (!field.getName().equals("id")) {
				sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
			}
		}
		database.execSQL(sql.append(")").toString());
		return modelClass.getSimpleName();
	}

	public static <T extends LitePalSupport> void saveAll(Collection<T> models) {
		try {
			for (T model : models) {
				ContentValues values = new ContentValues();
				Field id = null;
				for (Field field : columns(model.getClass())) {
					if (field.getName().equals("id")) {
						id = field;
					} else {
						Object value = field.get(model);
						values.put(field.getName(), value == null ? null : String.valueOf(value));
					}
				}
				long rowId = database.insertOrThrow(table(model.getClass()), null, values);
				if (id != null) {
					id.setLong(model, rowId);
				}
			}
		} catch (IllegalAccessException e) {
			throw new RuntimeException(e);
		}
	}

	public static <T> List<T> findAll(Class<T> modelClass) {
		List<T> models = new ArrayList<>();
		List<Field> fields = columns(modelClass);
		try (Cursor cursor = database.query(table(modelClass), null, null, null, null, null, "id")) {
			while (cursor.moveToNext()) {
				T model = modelClass.getDeclaredConstructor().newInstance();
				for (Field field : fields) {
					int column = cursor.getColumnIndexOrThrow(field.getName());
					if (field.getType() == int.class) {
						field.setInt(model, cursor.getInt(column));
					} else if (field.getType() == long.class) {
						field.setLong(model, cursor.getLong(column));
					} else {
						field.set(model, cursor.getString(column));
					}
				}
				models.add(model);
			}
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		return models;
	}

	public static int update(Class<?> modelClass, ContentValues values, long id) {
		return database.update(table(modelClass), values, "id = ?", new String[]{String.valueOf(id)});
	}
}
