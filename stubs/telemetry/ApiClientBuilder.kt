// Stand-in for a play-services API client builder (outside code that can't be had here): opaque.
package telemetry

class ApiClientBuilder
