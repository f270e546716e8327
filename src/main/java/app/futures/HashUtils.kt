package app.futures

/** One step of a generated hashCode: (hash of value + seed) * multiplier. */
fun combineDouble(value: Double, seed: Int, multiplier: Int): Int = (value.hashCode() + seed) * multiplier

/** The tail of a generated toString: appends the last value and the suffix, then builds. */
fun appendLongString(value: Long, suffix: String, builder: StringBuilder): String = builder.append(value).append(suffix).toString()
