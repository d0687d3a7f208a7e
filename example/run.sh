#!/usr/bin/env bash
# Builds the library, starts the server's stand-in (stubs/), runs the example against it, stops it.
set -euo pipefail
cd "$(dirname "$0")/.."
port="${PORT:-18080}"
mvn -q -B -DskipTests package dependency:build-classpath \
    -Dmdep.includeScope=compile -Dmdep.outputFile=target/example-classpath.txt
cp="target/classes:$(cat target/example-classpath.txt)"
javac -cp "$cp" -d target/example example/ExampleCaller.java
java stubs/CustomApiServerStub.java "$port" &
stub=$!
trap 'kill $stub' EXIT
for _ in $(seq 100); do (echo > "/dev/tcp/127.0.0.1/$port") 2>/dev/null && break; sleep 0.2; done
java -cp "target/example:$cp" example.ExampleCaller "$port"
