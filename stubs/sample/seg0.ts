Sample segment 0 of stubs/ (see README): stand-in data, no media.
