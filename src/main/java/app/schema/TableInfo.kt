package app.schema

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * ساختار یک جدول که از روی PRAGMA از SQLite خوانده می‌شود. در equals، ایندکس‌ها فقط وقتی
 * مقایسه می‌شوند که هر دو طرف آن‌ها را داشته باشند، و hashCode آن‌ها را در نظر نمی‌گیرد.
 */
class TableInfo(
    @JvmField val name: String,
    @JvmField val columns: Map<String, Column>,
    @JvmField val foreignKeys: Set<ForeignKey>,
    @JvmField val indices: Set<Index>?,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TableInfo) return false
        if (name != other.name) return false
        if (columns != other.columns) return false
        if (foreignKeys != other.foreignKeys) return false
        // readTableInfo yields null when index_list or an index_xinfo lacks an expected column, so
        // such a table equals one with any index set.
        return if (indices == null || other.indices == null) true else indices == other.indices
    }

    /**
     * Leaving indices out keeps the hash equal for pairs that equals accepts because one side has
     * null indices.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + columns.hashCode()
        result = 31 * result + foreignKeys.hashCode()
        return result
    }

    override fun toString(): String =
        "TableInfo{name='$name', columns=$columns, foreignKeys=$foreignKeys, indices=$indices}"

    companion object {
        /**
         * JvmStatic lets Java call TableInfo.readTableInfo directly, and use closes each cursor
         * even if reading throws.
         */
        @JvmStatic
        fun readTableInfo(db: SupportSQLiteDatabase, tableName: String): TableInfo {
            val columns = db.query("PRAGMA table_info(`$tableName`)").use { cursor ->
                if (cursor.columnCount <= 0) return@use emptyMap<String, Column>()
                val nameIndex = cursor.getColumnIndex("name")
                val typeIndex = cursor.getColumnIndex("type")
                val notNullIndex = cursor.getColumnIndex("notnull")
                val pkIndex = cursor.getColumnIndex("pk")
                val defaultIndex = cursor.getColumnIndex("dflt_value")
                // Entries are keyed by column name; pk is the column's 1-based place in the
                // primary key, or 0 when the column is outside it.
                buildMap<String, Column> {
                    while (cursor.moveToNext()) {
                        val n = cursor.getString(nameIndex)
                        put(
                            n,
                            Column(
                                name = n,
                                type = cursor.getString(typeIndex),
                                notNull = cursor.getInt(notNullIndex) != 0,
                                primaryKeyPosition = cursor.getInt(pkIndex),
                                defaultValue = cursor.getString(defaultIndex),
                                createdFrom = 2,
                            ),
                        )
                    }
                }
            }

            // This makes two passes over one cursor: the first collects every (id, seq, from, to)
            // row into a list sorted by ForeignKeyWithSequence's natural order, and the second
            // emits one ForeignKey per id.
            val foreignKeys = db.query("PRAGMA foreign_key_list(`$tableName`)").use { c ->
                val idIndex = c.getColumnIndex("id")
                val seqIndex = c.getColumnIndex("seq")
                val tableIndex = c.getColumnIndex("table")
                val onDeleteIndex = c.getColumnIndex("on_delete")
                val onUpdateIndex = c.getColumnIndex("on_update")
                val ordered = buildList<ForeignKeyWithSequence> {
                    val idColIdx = c.getColumnIndex("id")
                    val seqColIdx = c.getColumnIndex("seq")
                    val tableColIdx = c.getColumnIndex("from")
                    val toColIdx = c.getColumnIndex("to")
                    while (c.moveToNext()) {
                        add(
                            ForeignKeyWithSequence(
                                id = c.getInt(idColIdx),
                                sequence = c.getInt(seqColIdx),
                                from = c.getString(tableColIdx),
                                to = c.getString(toColIdx),
                            ),
                        )
                    }
                }.sorted()
                // Rewinds to before the first row; without it the second loop would find no rows
                // and the set would be empty.
                c.moveToPosition(-1)
                buildSet<ForeignKey> {
                    while (c.moveToNext()) {
                        // SQLite gives one row per column pair with seq 0 first, so only seq 0
                        // rows start a key, and that row supplies the key's table and actions.
                        if (c.getInt(seqIndex) != 0) continue
                        val id = c.getInt(idIndex)
                        val columnNames = mutableListOf<String>()
                        val referenceColumnNames = mutableListOf<String>()
                        // A composite key id 0 with rows (seq 0, a to x) and (seq 1, b to y)
                        // yields columnNames [a, b] and referenceColumnNames [x, y], in the sorted
                        // list's order.
                        for (fk in ordered) {
                            if (fk.id == id) {
                                columnNames.add(fk.from)
                                referenceColumnNames.add(fk.to)
                            }
                        }
                        add(
                            ForeignKey(
                                referenceTable = c.getString(tableIndex),
                                onDelete = c.getString(onDeleteIndex),
                                onUpdate = c.getString(onUpdateIndex),
                                columnNames = columnNames,
                                referenceColumnNames = referenceColumnNames,
                            ),
                        )
                    }
                }
            }

            val indices = db.query("PRAGMA index_list(`$tableName`)").use { ci ->
                val nameIndex = ci.getColumnIndex("name")
                val originIndex = ci.getColumnIndex("origin")
                val uniqueIndex = ci.getColumnIndex("unique")
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    return@use null
                }
                buildSet<Index> {
                    while (ci.moveToNext()) {
                        // SQLite sets origin c for indices made by CREATE INDEX, so indices from
                        // UNIQUE and PRIMARY KEY constraints are skipped.
                        if ("c" != ci.getString(originIndex)) continue
                        val name = ci.getString(nameIndex)
                        val unique = ci.getInt(uniqueIndex) == 1
                        val full = db.query("PRAGMA index_xinfo(`$name`)").use { xi ->
                            val seqnoIndex = xi.getColumnIndex("seqno")
                            val cidIndex = xi.getColumnIndex("cid")
                            val nameCol = xi.getColumnIndex("name")
                            val descCol = xi.getColumnIndex("desc")
                            if (seqnoIndex == -1 || cidIndex == -1 || nameCol == -1 || descCol == -1) {
                                return@use null
                            }
                            // TreeMaps keyed by seqno keep names and orders in key order, aligned
                            // by position, whatever order the rows arrive in.
                            val columnsMap = java.util.TreeMap<Int, String>()
                            val ordersMap = java.util.TreeMap<Int, String>()
                            while (xi.moveToNext()) {
                                // A negative cid marks rowid or expression entries, which are left
                                // out; an index on (a, b DESC) with a trailing rowid row gives
                                // columns [a, b] and orders [ASC, DESC].
                                if (xi.getInt(cidIndex) < 0) continue
                                val seqIndex = xi.getInt(seqnoIndex)
                                columnsMap[seqIndex] = xi.getString(nameCol)
                                ordersMap[seqIndex] = if (xi.getInt(descCol) > 0) "DESC" else "ASC"
                            }
                            Index(
                                name = name,
                                unique = unique,
                                columns = columnsMap.values.toList(),
                                orders = ordersMap.values.toList(),
                            )
                        } ?: return@use null
                        add(full)
                    }
                }
            }

            return TableInfo(tableName, columns, foreignKeys, indices)
        }
    }
}
