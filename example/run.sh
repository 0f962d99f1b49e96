#!/usr/bin/env bash
# Runs the host example: example/run.sh MODULE METHOD 'JSON' [STEP ...] (see HostExample.java).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/example.classpath -Dmdep.includeScope=test >&2
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED -Xmx3g \
  -cp "target/test-classes:target/classes:$(cat target/example.classpath)" com.renririo.example.HostExample "$@"
