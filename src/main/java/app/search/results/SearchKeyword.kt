/*
 * Holds one search keyword as a mutable query string, empty by default.
 */
package app.search.results

class SearchKeyword(@JvmField var query: String = "") {

}
