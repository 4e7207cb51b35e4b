#!/bin/sh
# Makes the stub backend's TLS key and certificate for the hosts in stubs/backend/hosts, and a trust
# store holding the certificate, in the folder given ($1). Kept once made.
set -e
d=$1
[ -f "$d/trust.p12" ] && exit 0
san=$(grep -v '^#' "$(dirname "$0")/hosts" | tr -s ' ' '\n' | grep '[a-z]' | sed 's/^/dns:/' | paste -sd, -)
keytool -genkeypair -keystore "$d/backend.p12" -storetype PKCS12 -storepass changeit -alias backend \
  -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stub-backend -ext "SAN=$san"
keytool -exportcert -keystore "$d/backend.p12" -storepass changeit -alias backend -file "$d/backend.crt"
keytool -importcert -noprompt -keystore "$d/trust.p12" -storetype PKCS12 -storepass changeit -alias backend -file "$d/backend.crt"
