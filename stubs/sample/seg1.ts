Sample segment 1 of stubs/ (see README): stand-in data, no media.
