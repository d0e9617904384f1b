/*
 * Rewrites a mask format into the form Compiler expects, and throws FormatError when a bracket
 * opens inside another. The text is first split into [] or {} blocks and loose text. Each [] block
 * is then cut wherever the character kind changes, and each piece is re-ordered so its required
 * characters lead.
 */
package com.norsano.fnb.staff.features.widget.inputmask.helper

/**
 * Tidies a mask format before Compiler reads it: braces must not nest, a [] block mixing digits,
 * letters and alphanumerics is cut into one block per kind, and inside each [] block the required
 * characters go before the optional ones ("[990]" becomes "[099]").
 */
internal class FormatSanitizer {

    @Throws(Compiler.FormatError::class)
    fun sanitize(formatString: String): String {
        checkOpenBraces(formatString)
        // For "[0a9]", formatBlocks gives ["[0a9]"], divideMixedBlock gives ["[0]", "[a]", "[9]"],
        // and sortBlock leaves each unchanged, so the result is "[0][a][9]".
        return formatBlocks(formatString).flatMap { divideMixedBlock(it) }.joinToString("") { sortBlock(it) }
    }

    private fun formatBlocks(formatString: String): List<String> {
        val blocks = ArrayList<String>()
        var current = ""
        for (c in formatString) {
            // An opening bracket closes any loose text collected before it, so "+[00]" yields "+"
            // and "[00]".
            if ((c == '[' || c == '{') && current.isNotEmpty()) {
                blocks.add(current)
                current = ""
            }
            current += c
            if (c == ']' || c == '}') {
                blocks.add(current)
                current = ""
            }
        }
        if (current.isNotEmpty()) blocks.add(current)
        return blocks
    }

    private fun divideMixedBlock(block: String): List<String> {
        if (!block.startsWith("[")) return listOf(block)
        val blocks = ArrayList<String>()
        var buffer = ""
        for (c in block.drop(1).dropLast(1)) {
            // kind puts '0' with '9' and 'A' with 'a', so required and optional characters of one
            // type stay in one block: "[099a]" becomes "[099]" and "[a]".
            if (buffer.isNotEmpty() && kind(buffer.last()) != kind(c)) {
                blocks.add("[$buffer]")
                buffer = ""
            }
            buffer += c
        }
        if (buffer.isNotEmpty()) blocks.add("[$buffer]")
        return blocks
    }

    private fun kind(c: Char): Int = when (c) {
        '0', '9' -> 0
        'A', 'a' -> 1
        else -> 2
    }

    private fun sortBlock(block: String): String =
        if (block.startsWith("[")) "[" + block.drop(1).dropLast(1).toList().sortedBy { if (it in "0A_") 0 else 1 }.joinToString("") + "]"
        else block

    private fun checkOpenBraces(formatString: String) {
        var squareOpen = false
        var curlyOpen = false
        for (c in formatString) {
            when (c) {
                '[', '{' -> {
                    // A closing bracket clears only its own flag, so both "[{" and "{[" are
                    // rejected, while a closer with nothing open changes nothing.
                    if (squareOpen || curlyOpen) throw Compiler.FormatError()
                    if (c == '[') squareOpen = true else curlyOpen = true
                }
                ']' -> squareOpen = false
                '}' -> curlyOpen = false
            }
        }
    }
}
