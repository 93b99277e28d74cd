/*
 * A BaseSetting typed to a list of strings, with no members of its own.
 */
package app.config.online

import app.json.mapping.reflect.BaseSetting

class StringListSetting : BaseSetting<List<String>>()
