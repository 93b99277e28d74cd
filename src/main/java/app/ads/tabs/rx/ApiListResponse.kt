/*
 * Specializes ApiResponse so its data field holds a ResourceWrapper of T.
 */
package app.ads.tabs.rx

class ApiListResponse<T> : ApiResponse<ResourceWrapper<T>>()
